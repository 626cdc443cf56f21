package com.ralnorio.shengchat.network.chat.msg;

/**
 * The "chat" object of a conversation message in the older chat protocol. No code reads its
 * fields, so Gson fills none here and unknown keys are skipped.
 */
public class JsonChat {
}
