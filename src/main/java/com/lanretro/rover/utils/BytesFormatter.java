package com.lanretro.rover.utils;

public class BytesFormatter {
    /**
     * Formats a byte count with a unit suffix (bytes, KB, MB, GB, ...) and the given number of
     * decimals.
     */
    public static String format(double bytes, int decimals){
        String[] sizes = new String[]{"bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};

        int i = 0;
        // Example: 1536 with 1 decimal gives "1.5 KB"; values below 1024 stay in bytes.
        while(i < sizes.length && !(bytes < 1024)){
            bytes = bytes / 1024;
            i++;
        }

        String formatter = "%." + decimals + "f";
        return String.format(formatter, bytes) + " " + sizes[i];
    }

}
