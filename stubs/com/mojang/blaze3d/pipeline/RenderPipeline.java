// Stand-in.
package com.mojang.blaze3d.pipeline;

/**
 * Empty, unlike Minecraft's class, which carries shader and render-state settings.
 */
public class RenderPipeline {
}
