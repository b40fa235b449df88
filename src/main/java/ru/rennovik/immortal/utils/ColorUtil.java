/*
 * Holds shared RGB colour constants as Vector3f components in the 0..1 range and builds new
 * colours from them. randomizeColor jitters each channel of one colour, and randomizeColors first
 * picks one of several colours to jitter. gradientColors splits 0..1 into equal segments and
 * blends the two colours around alpha with lerp. The public constants are single mutable Vector3f
 * objects shared by every user, so changing one changes it everywhere.
 */
package ru.rennovik.immortal.utils;

import net.minecraft.util.Mth;

import org.joml.Random;
import org.joml.Vector3f;

public class ColorUtil {
    // Общие цвета
    public static final Vector3f WHITE_COLOR = new Vector3f(1F); // Стандартный цвет
    public static final Vector3f GRAY_COLOR = new Vector3f(0.6F); // Серый цвет
    public static final Vector3f PURPLE_COLOR = new Vector3f(0.6F, 0F, 0.8F); // Фиолетовый цвет

    // Специфические цвета
    public static final Vector3f GREEN_COLOR = new Vector3f(0.0F, 1.0F, 0.0F); // Зеленый цвет
    public static final Vector3f RED_COLOR = new Vector3f(1.0F, 0.0F, 0.0F); // Красный цвет
    public static final Vector3f BLACK_GREEN_COLOR = new Vector3f(0.0F, 0.65F, 0.2F); // Темно зеленый цвет
    public static final Vector3f BLUE_COLOR = new Vector3f(0.0F, 0.0F, 1.0F); // Синий цвет
    public static final Vector3f WBLUE_COLOR = new Vector3f(0.0F, 0.3F, 1.0F); // Водянистый синий цвет
    public static final Vector3f WHITE_BLUE_COLOR = new Vector3f(0.0F, 1F, 1F); // Белый синий цвет
    private static final Random random = new Random();

    public static Vector3f randomizeColors(float spreadAmount, Vector3f... colors) {
        // Picks one entry uniformly by index, then jitters a new copy of it, so the chosen
        // constant is not modified.
        return randomizeColor(colors[random.nextInt(colors.length)], spreadAmount);
    }

    public static Vector3f randomizeColor(Vector3f color, float spreadAmount) {
        // The difference of two nextFloat draws lies between -1 and 1 and leans toward 0, so each
        // channel moves by less than spreadAmount; bounds 0 and 1 are passed with the shifted
        // value. Example: x 0.6, draws 0.9 and 0.2, spread 0.5 gives 0.95.
        float r = Mth.m_14036_(color.x() + (random.nextFloat() - random.nextFloat()) * spreadAmount, 0, 1);
        float g = Mth.m_14036_(color.y() + (random.nextFloat() - random.nextFloat()) * spreadAmount, 0, 1);
        float b = Mth.m_14036_(color.z() + (random.nextFloat() - random.nextFloat()) * spreadAmount, 0, 1);
        return new Vector3f(r, g, b);
    }

    public static Vector3f gradientColors(float alpha, Vector3f... colors) {
        // With 3 colours segmentSize is 0.5; alpha 0.75 gives index 1 and localAlpha 0.5, halfway
        // between colors[1] and colors[2].
        float segmentSize = 1.0f / (colors.length - 1);
        int index = (int) (alpha / segmentSize);
        // Keeps alpha 1.0 on the last pair (index 1, localAlpha 1 for three colours), since index
        // 2 would have no following colour.
        index = Math.min(index, colors.length - 2);
        float localAlpha = (alpha - index * segmentSize) / segmentSize;
        return lerp(colors[index], colors[index + 1], localAlpha);
    }

    /**
     * t outside 0..1 extrapolates past the end colours.
     */
    public static Vector3f lerp(Vector3f start, Vector3f end, float t) {
        return new Vector3f(
                start.x + (end.x - start.x) * t,
                start.y + (end.y - start.y) * t,
                start.z + (end.z - start.z) * t
        );
    }
}
