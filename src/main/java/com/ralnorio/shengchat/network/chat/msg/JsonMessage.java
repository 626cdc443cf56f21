/*
 * Adds a reply link to JsonBaseMessage; since the reply is itself a JsonMessage, replies can nest
 * to any depth.
 */
package com.ralnorio.shengchat.network.chat.msg;

public class JsonMessage extends JsonBaseMessage {
        //回复的消息
        public JsonMessage reply_to_message;

        public JsonMessage getReply_to_message() {
            return reply_to_message;
        }

        public void setReply_to_message(JsonMessage reply_to_message) {
            this.reply_to_message = reply_to_message;
        }
}
