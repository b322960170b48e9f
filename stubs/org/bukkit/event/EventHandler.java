package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Bukkit API: marks a method that an event is handed to.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
