// Stand-in.
package net.minecraft.world.level.chunk;

import net.minecraft.core.SectionPos;
import net.minecraft.world.level.Level;

/**
 * Loaded: within 8 chunks of any player.
 */
public class ChunkSource {
	private final Level level;

	public ChunkSource(Level level) { this.level = level; }

	public boolean hasChunk(int chunkX, int chunkZ) {
		return level.players().stream().anyMatch(p -> Math.abs(SectionPos.blockToSectionCoord(p.blockPosition().getX()) - chunkX) <= 8 && Math.abs(SectionPos.blockToSectionCoord(p.blockPosition().getZ()) - chunkZ) <= 8);
	}
}
