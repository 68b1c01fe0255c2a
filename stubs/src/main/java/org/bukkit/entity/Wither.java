// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit.entity;

public interface Wither extends LivingEntity {
}
