package com.selvarel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Byte counts as text in steps of 1024: B, KB, MB, GB, TB. The number keeps at most one decimal
 * and always uses a dot, so it parses back as a double.
 */
public class FileSizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String formatSize(long size) {
        String[] parts = formatSizeParts(size);
        return parts[0] + parts[1];
    }

    /**
     * {number, unit}: 1536 gives {"1.5", "KB"}.
     */
    public static String[] formatSizeParts(long size) {
        double value = size;
        int unit = 0;
        // A value that the one decimal would round up to 1024 goes to the next unit too.
        while (value >= 1023.95 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        DecimalFormat format = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));
        return new String[]{format.format(value), UNITS[unit]};
    }
}
