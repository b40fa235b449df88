// Stand-in for Minecraft's Axis: only the members this mod uses.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    Axis f_252436_ = new Axis() {
    };

    default Quaternionf m_252977_(float degrees) {
        return new Quaternionf();
    }
}
