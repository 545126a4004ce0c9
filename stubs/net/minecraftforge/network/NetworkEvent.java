// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		public boolean packetHandled;

		public Context(NetworkDirection direction) { this.direction = direction; }

		public NetworkDirection getDirection() { return direction; }

		/**
		 * The work runs at once on the calling thread, where Forge queues it for the main thread.
		 */
		public void enqueueWork(Runnable work) { work.run(); }
		public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }
	}
}
