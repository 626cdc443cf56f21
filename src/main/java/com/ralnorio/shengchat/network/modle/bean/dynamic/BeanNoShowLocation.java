package com.ralnorio.shengchat.network.modle.bean.dynamic;

/**
 * First row of the location picker: publish without a location.
 */
public class BeanNoShowLocation {
}
