// Stand-in for Minecraft 1.20.1's Attribute, not the game's code: an attribute known by its name.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId) {
}
