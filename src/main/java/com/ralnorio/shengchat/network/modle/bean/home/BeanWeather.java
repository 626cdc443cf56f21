package com.ralnorio.shengchat.network.modle.bean.home;

/**
 * The weather: description and temperature (°C).
 */
public class BeanWeather {

    public String text;
    public String temp;

    public String getText() {
        return text;
    }

    public String getTemp() {
        return temp;
    }
}
