/*
 * Reads device identifiers through the application context and returns each as a string that is
 * never null. Platform values go through orEmpty, and the calls that can fail on permissions or
 * hardware catch the failure and return "". getUUIDMD5 builds on getAndroidID.
 */
package com.ixnonia.tanshe.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ixnonia.tanshe.app.MiChatApplication;

import java.net.NetworkInterface;
import java.security.MessageDigest;

/**
 * The device's identifiers; each is "" where the platform gives none (no permission, no SIM,
 * Android 10 and later for IMEI/IMSI, Android 6 and later for the Wi-Fi MAC).
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public class PhoneUtil {

    private static TelephonyManager telephony() {
        // Fetched on each call from MiChatApplication's context, so no Activity is held.
        return (TelephonyManager) MiChatApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getIMEI() {
        try {
            // A missing phone-state permission surfaces as SecurityException, which is a
            // RuntimeException, and so gives "" here.
            return orEmpty(telephony().getDeviceId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getIMSI() {
        try {
            return orEmpty(telephony().getSubscriberId());
        } catch (RuntimeException e) {
            // The same catch as getIMEI: a refused or failed read gives "".
            return "";
        }
    }

    public static String getAndroidID() {
        return orEmpty(Settings.Secure.getString(MiChatApplication.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    /** The MD5 (hex) of the Android ID. */
    public static String getUUIDMD5() {
        String id = getAndroidID();
        // An empty ID returns "" rather than the hash of the empty string, so callers can tell "no
        // ID" apart from an ID.
        if (id.isEmpty()) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(id.getBytes("UTF-8"))) {
                // %02x prints a byte unsigned, so -1 becomes "ff". The 16 digest bytes make 32
                // lowercase hex characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAdresseMAC() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // getByName returns null when there is no wlan0 interface, and getHardwareAddress can
            // also return null; both give "".
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                // A colon goes before every byte except the first, in upper-case hex, so a
                // six-byte address yields 17 characters.
                sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
