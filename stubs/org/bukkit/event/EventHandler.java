// Bukkit API stand-in.
package org.bukkit.event;

import java.lang.annotation.*;

/**
 * Lacks Bukkit's ignoreCancelled and method-only target.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
	EventPriority priority() default EventPriority.NORMAL;
}
