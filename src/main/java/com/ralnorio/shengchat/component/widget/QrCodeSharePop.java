package com.ralnorio.shengchat.component.widget;

/**
 * The share-or-save choice offered for a QR code card. The QR screens (group, my card) implement
 * ShareListener: onShare shares the card image, onSave stores the QR bitmap.
 */
public class QrCodeSharePop {

    public interface ShareListener {
        void onShare();

        void onSave();
    }
}
