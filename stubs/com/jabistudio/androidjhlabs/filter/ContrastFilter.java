/* Replacement for the JH Labs filters' Android port: hands on to com.jhlabs:filters. */
package com.jabistudio.androidjhlabs.filter;

public class ContrastFilter extends com.jhlabs.image.ContrastFilter {

    public int[] filter(int[] pixels, int width, int height) {
        initialize();
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            out[i] = filterRGB(i % width, i / width, pixels[i]);
        }
        return out;
    }
}
