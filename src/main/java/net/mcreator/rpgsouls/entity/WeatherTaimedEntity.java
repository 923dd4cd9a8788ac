/*
 * A wither skeleton subclass that adds nothing: the constructor only forwards type and level, so
 * all behaviour is vanilla.
 */
package net.mcreator.rpgsouls.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.Level;

public class WeatherTaimedEntity extends WitherSkeleton {
	public WeatherTaimedEntity(EntityType<WeatherTaimedEntity> type, Level world) {
		super(type, world);
	}
}
