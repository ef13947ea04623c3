package com.opensource.svgaplayer;

/** Stands in for SVGAPlayer's SVGAVideoEntity (a parsed animation): it keeps the asset's bytes. */
public class SVGAVideoEntity {

    final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
