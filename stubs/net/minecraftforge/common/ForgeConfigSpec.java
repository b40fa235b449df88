// Stand-in for Minecraft Forge's ForgeConfigSpec: only the members this mod uses.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final List<Section> sections;

    private record Section(List<String> path, String comment) {}

    private ForgeConfigSpec(List<ConfigValue<?>> values, List<Section> sections) {
        this.values = values;
        this.sections = sections;
    }

    /**
     * Reads every value from the config, writing the defaults and comments that are missing and
     * putting a value outside its range back in range. Returns whether the config was changed.
     */
    public boolean load(CommentedConfig config) {
        boolean changed = false;
        for (Section section : sections) {
            if (config.getComment(section.path()) == null) {
                config.setComment(section.path(), section.comment());
                changed = true;
            }
        }
        for (ConfigValue<?> value : values) {
            changed |= value.load(config);
        }
        return changed;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<Section> sections = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            this.path.add(path);
            if (comment != null) {
                sections.add(new Section(List.copyOf(this.path), comment));
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            // Popping with no pushed level throws IndexOutOfBoundsException here, whereas Forge
            // throws IllegalArgumentException.
            path.remove(path.size() - 1);
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            List<String> fullPath = new ArrayList<>(this.path);
            fullPath.add(path);
            // Forge adds a line giving the range to a ranged value's comment, whereas this stub
            // keeps the comment exactly as given.
            IntValue value = new IntValue(fullPath, comment, defaultValue, min, max);
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values, sections);
        }
    }

    public static class ConfigValue<T> {
        protected final List<String> path;
        protected final String comment;
        protected final T defaultValue;
        protected T value;

        ConfigValue(List<String> path, String comment, T defaultValue) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public T get() {
            return value;
        }

        @SuppressWarnings("unchecked")
        boolean load(CommentedConfig config) {
            boolean changed = false;
            if (config.getComment(path) == null && comment != null) {
                config.setComment(path, comment);
                changed = true;
            }
            Object stored = config.get(path);
            T corrected = correct(stored);
            if (corrected != stored) {
                config.set(path, corrected);
                changed = true;
            }
            value = corrected;
            return changed;
        }

        @SuppressWarnings("unchecked")
        T correct(Object stored) {
            return stored != null && defaultValue.getClass().isInstance(stored) ? (T) stored : defaultValue;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(List<String> path, String comment, Integer defaultValue, int min, int max) {
            super(path, comment, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Integer correct(Object stored) {
            if (!(stored instanceof Number number)) return defaultValue;
            long read = number.longValue();
            if (read < min) return min;
            if (read > max) return max;
            return stored instanceof Integer integer ? integer : (int) read;
        }
    }
}
