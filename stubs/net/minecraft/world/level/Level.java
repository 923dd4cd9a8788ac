// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.parse("dimension")), ResourceLocation.parse("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.parse("dimension")), ResourceLocation.parse("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.parse("dimension")), ResourceLocation.parse("the_end"));
	public static final int TICKS_PER_DAY = 24000;
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final ChunkSource chunkSource = new ChunkSource(this);

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() { return dimension; }

	@Override
	public boolean isClientSide() { return isClientSide; }

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		return entities.contains(entity) || entities.add(entity);
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB area, Predicate<? super T> filter) {
		return present().filter(e -> entityClass.isInstance(e) && area.contains(e.position())).map(entityClass::cast).filter(filter).toList();
	}

	public List<Player> players() { return present().filter(e -> e instanceof Player).map(Player.class::cast).toList(); }

	private Stream<Entity> present() { return entities.stream().filter(e -> e.level() == this && !e.isRemoved()); }

	public ChunkSource getChunkSource() { return chunkSource; }

	/**
	 * Ignores the flags and always returns true; the game sends updates according to the flags and
	 * returns false when nothing changed.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	/**
	 * Unset positions give null here, unlike the game, which returns air.
	 */
	public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
}
