// Stands in for kongzue dialog v2 DialogSettings: the look the app asks for (the stand-in dialogs are plain AlertDialogs).
package com.kongzue.dialog.v2;

public class DialogSettings {

    public static boolean use_blur;
    public static int style;
    public static int tip_theme;
    public static int dialog_theme;
}
