// Stand-in for Minecraft's Language: the loaded translations, which the host fills.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    public static final Map<String, String> translations = new HashMap<>();
}
