package com.ralnorio.shengchat.network.modle.params;

 /**
  * Empty base type extended by the confirmed, disturb and message setting bodies, so one
  * BodyGroupSetting reference can hold any of them.
  */
 public class BodyGroupSetting {
 }
