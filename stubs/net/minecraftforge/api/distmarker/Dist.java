// Stand-in for Forge 47's Dist, not Forge's code: which side a piece of code is for.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
