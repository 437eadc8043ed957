package net.neoforged.fml.common;

/**
 * Stand-in for NeoForge's mod marker.
 */
public @interface Mod {
    String value();
}
