// Stand-in for Minecraft's MutableComponent: only the members this mod uses.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static final Pattern ARGUMENT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
    public final String text;
    public final String key;
    public final Object[] args;
    public final List<Component> siblings = new ArrayList<>();
    public Style style = Style.f_131099_;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130948_(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        return m_130948_(style.m_131140_(format));
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String text) {
        return m_7220_(Component.m_237113_(text));
    }

    /**
     * Unlike the game, which keeps a translatable's filled parts until the language changes, this
     * stub looks the key up and fills the template again on every call, so a change to the loaded
     * translations shows at once.
     */
    @Override
    public String getString() {
        // A key shows its loaded translation, else the key itself, as a template with the arguments filled in.
        StringBuilder result = new StringBuilder(key == null ? text : fill(net.minecraft.locale.Language.translations.getOrDefault(key, key)));
        for (Component sibling : siblings) {
            result.append(sibling.getString());
        }
        return result.toString();
    }

    /**
     * Fills %s, %1$s and %% as the game's translatable text does; a template that does not parse,
     * such as a lone % or an argument missing, is shown as it is.
     */
    private String fill(String template) {
        Matcher matcher = ARGUMENT.matcher(template);
        StringBuilder filled = new StringBuilder();
        int end = 0;
        int next = 0;
        try {
            while (matcher.find()) {
                String between = template.substring(end, matcher.start());
                if (between.indexOf('%') != -1) throw new IllegalArgumentException(template);
                filled.append(between);
                if (matcher.group(2).equals("%")) {
                    filled.append('%');
                } else if (matcher.group(2).equals("s")) {
                    Object arg = args[matcher.group(1) == null ? next++ : Integer.parseInt(matcher.group(1)) - 1];
                    filled.append(arg instanceof Component component ? component.getString() : String.valueOf(arg));
                } else {
                    throw new IllegalArgumentException(template);
                }
                end = matcher.end();
            }
            if (template.indexOf('%', end) != -1) throw new IllegalArgumentException(template);
        } catch (RuntimeException e) {
            return template;
        }
        return filled.append(template.substring(end)).toString();
    }

    @Override
    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(text, key, args).m_130948_(style);
        copy.siblings.addAll(siblings);
        return copy;
    }
}
