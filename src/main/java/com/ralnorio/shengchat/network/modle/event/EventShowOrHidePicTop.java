/*
 * Empty marker type with no fields, so only its type carries information.
 */
package com.ralnorio.shengchat.network.modle.event;

public class EventShowOrHidePicTop {
}
