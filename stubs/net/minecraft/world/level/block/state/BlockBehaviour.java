// Stand-in for Minecraft 1.21.1 (stubs/, see README). Of the settings only the explosion resistance is kept: nothing here plays the game.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    protected final float explosionResistance;

    protected BlockBehaviour(Properties properties) {
        this.explosionResistance = properties.explosionResistance;
    }

    public static class Properties {
        private float explosionResistance;

        public static Properties of() {
            return new Properties();
        }

        public Properties noOcclusion() {
            return this;
        }

        public Properties destroyTime(float destroyTime) {
            return this;
        }

        public Properties explosionResistance(float explosionResistance) {
            // Stored as given; Minecraft's clamps negative values to zero.
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties strength(float strength) {
            return explosionResistance(strength);
        }

        public Properties requiresCorrectToolForDrops() {
            return this;
        }

        public Properties instrument(NoteBlockInstrument instrument) {
            return this;
        }

        public Properties sound(SoundType soundType) {
            return this;
        }

        public Properties mapColor(MapColor mapColor) {
            return this;
        }

        public Properties ignitedByLava() {
            return this;
        }

        public Properties pushReaction(PushReaction pushReaction) {
            return this;
        }
    }
}
