/*
 * Declares no fields or methods, so every instance carries no data at all.
 */
package com.ralnorio.shengchat.network.modle.params;

public class EmptyParams {
}
