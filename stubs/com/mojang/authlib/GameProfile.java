package com.mojang.authlib;

/**
 * Stand-in for the player's account profile.
 */
public record GameProfile(String getName) {
}
