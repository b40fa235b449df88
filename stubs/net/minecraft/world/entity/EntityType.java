// Stand-in for Minecraft's EntityType: only the members this mod uses.
package net.minecraft.world.entity;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public float width = 0.6F;
    public float height = 1.8F;

    /** Host state: the tags the host gives this type. */
    public final java.util.Set<TagKey<EntityType<?>>> tags = new java.util.HashSet<>();

    public boolean m_204039_(TagKey<EntityType<?>> pTag) {
        return tags.contains(pTag);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> pEntityType, Level pLevel);
    }

    public static class Builder<T extends Entity> {
        private final EntityType<T> type = new EntityType<>();

        /**
         * The factory and category are dropped, so a built type cannot create entities, unlike
         * Minecraft's builder.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> pFactory, MobCategory pCategory) {
            return new Builder<>();
        }

        public Builder<T> m_20699_(float pWidth, float pHeight) {
            type.width = pWidth;
            type.height = pHeight;
            return this;
        }

        public EntityType<T> m_20712_(String pKey) {
            return type;
        }
    }
}
