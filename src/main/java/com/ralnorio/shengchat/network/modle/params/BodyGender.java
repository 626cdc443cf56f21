/*
 * Holds one int gender value, fixed by the constructor, with no check on its range.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyGender {

    /**
     * gender
     */
    public int gender;

    public BodyGender(int gender) {
        this.gender = gender;
    }
}
