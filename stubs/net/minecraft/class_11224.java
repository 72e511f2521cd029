// Stand-in for Minecraft's ExperienceBar.
package net.minecraft;

public class class_11224 {}
