// Stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.WitherSkeleton;

public class WitherSkeletonRenderer extends EntityRenderer<WitherSkeleton> {
	public WitherSkeletonRenderer(EntityRendererProvider.Context context) { super(context); }
}
