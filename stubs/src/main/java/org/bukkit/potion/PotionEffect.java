// Stand-in.
package org.bukkit.potion;

/**
 * Has no ambient or particle flags, unlike Bukkit's PotionEffect.
 */
public record PotionEffect(PotionEffectType getType, int duration, int amplifier) {
}
