// Plain stand-in for the GL particle renderer's TextureAtlasFactory (com.github.shchurov:particleview, not served).
package com.github.shchurov.particleview;

public interface TextureAtlasFactory {
    TextureAtlas createTextureAtlas();
}
