// Stand-in of the Bukkit API (stubs/, see README): not the real one; only what the plug-in calls.
package org.bukkit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatColor {

	/**
	 * Turns altColorChar into the section sign where a colour (0-9, a-f) or format (k-o, r) code
	 * follows it; any other altColorChar stays.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Bukkit also lower-cases the code; this stub keeps its case.
		return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])",
				Matcher.quoteReplacement("§"));
	}
}
