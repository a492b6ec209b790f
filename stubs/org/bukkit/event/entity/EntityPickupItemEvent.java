// Stand-in for Bukkit's EntityPickupItemEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.Event;

public class EntityPickupItemEvent extends Event {
	private final Entity entity;
	private final Item item;
	public EntityPickupItemEvent(Entity entity, Item item) {
		this.entity = entity;
		this.item = item;
	}
	/**
	 * Bukkit types this as LivingEntity.
	 */
	public Entity getEntity() { return entity; }
	public Item getItem() { return item; }
}
