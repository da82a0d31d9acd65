// Stand-in for Forge 1.19.4 (not Forge's code): what an event bus posts.
package net.minecraftforge.eventbus.api;

public class Event {
}
