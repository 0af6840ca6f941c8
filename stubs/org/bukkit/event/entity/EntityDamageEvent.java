// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	public enum DamageCause { FALL, SUFFOCATION, FIRE_TICK, FIRE, LAVA, ENTITY_EXPLOSION, ENTITY_ATTACK }

	/**
	 * Typed Object, not Entity as in Bukkit.
	 */
	private final Object entity;
	private final DamageCause cause;

	public EntityDamageEvent(Object entity, DamageCause cause) {
		this.entity = entity;
		this.cause = cause;
	}

	public Object getEntity() { return entity; }

	public DamageCause getCause() { return cause; }
}
