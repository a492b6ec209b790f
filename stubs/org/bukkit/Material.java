// Stand-in for Bukkit's Material: the types the code names, a sample of others, one air, one legacy and one non-item type.
package org.bukkit;

public enum Material {
	AIR, LEGACY_STONE, WATER, ARROW, ANVIL, BARRIER, BLACK_STAINED_GLASS_PANE, COMMAND_BLOCK, OAK_SIGN, SPRUCE_SIGN,
	STONE, GRASS_BLOCK, DIRT, COBBLESTONE, OAK_PLANKS, SPRUCE_PLANKS, OAK_SAPLING, SAND, GRAVEL,
	GOLD_ORE, IRON_ORE, OAK_LOG, SPRUCE_LOG, DARK_OAK_LOG, OAK_LEAVES, GLASS, WHITE_WOOL, TORCH, CHEST,
	CRAFTING_TABLE, FURNACE, LADDER, OAK_DOOR, CACTUS, PUMPKIN, NETHERRACK, GLOWSTONE, DIAMOND, IRON_INGOT,
	GOLD_INGOT, STICK, BOWL, STRING, FEATHER, WHEAT, BREAD, FLINT, APPLE, BUCKET, OAK_BOAT, BONE, SUGAR;
	public boolean isLegacy() { return name().startsWith("LEGACY_"); }
	public boolean isAir() { return this == AIR; }
	public boolean isItem() { return this != WATER; }
}
