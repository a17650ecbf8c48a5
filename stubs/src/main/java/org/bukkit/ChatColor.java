// Stand-in for the Bukkit API: colour codes only.
package org.bukkit;

/**
 * Unlike Bukkit's ChatColor, this has no colour constants, only the code translation.
 */
public enum ChatColor {
    ;

    public static String translateAlternateColorCodes(char code, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == code && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
                chars[i] = '\u00a7';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }
}
