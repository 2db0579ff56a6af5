/*
 * Lists the ten attribute resource ids that make up the ImageCarousel styleable.
 */
package org.selmedex.app;

public abstract class R$styleable {
    public static final int[] ImageCarousel = new int[]{2130968743, 2130969421, 2130969423, 2130969424, 2130969451, 2130969487, 2130969895, 2130969898, 2130969899, 2130969901};
}
