package com.ralnorio.shengchat.network.chat.api;

/**
 * The object under the "chat" key of ApiChatContainer in the older chat protocol. No code reads
 * its fields, so Gson fills none here and unknown keys are skipped.
 */
public class ApiAddAddrResult {
}
