// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

/**
 * Plain field-backed entity; the constructor drops its EntityType, which Minecraft's Entity keeps
 * for getType.
 */
public abstract class Entity {
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private Level level;
	private Vec3 position = new Vec3(0, 0, 0);
	private boolean removed;

	protected Entity(EntityType<?> type, Level level) {
		this.level = level;
	}

	public Level level() { return level; }

	public void setLevel(Level level) { this.level = level; }

	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

	public Vec3 position() { return position; }

	public double getX() { return position.x(); }

	public double getY() { return position.y(); }

	public double getZ() { return position.z(); }

	public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }

	public double distanceToSqr(Vec3 point) { return position.distanceToSqr(point); }

	public CompoundTag getPersistentData() { return persistentData; }

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValueSupplier.get()); }

	public <T> void setData(Supplier<AttachmentType<T>> type, T data) { attachments.put(type.get(), data); }

	public boolean isRemoved() { return removed; }

	/**
	 * Only sets a flag, without a removal reason or level callbacks.
	 */
	public void discard() { removed = true; }
}
