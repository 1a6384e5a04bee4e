// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves.
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum THEME {
        LIGHT, DARK
    }
}
