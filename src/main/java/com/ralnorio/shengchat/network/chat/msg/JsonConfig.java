package com.ralnorio.shengchat.network.chat.msg;

/**
 * The chat-matching filter: who may reach the user (incoming gender and age) and whom the user
 * looks for (outgoing gender and age range, distance in metres).
 */
public class JsonConfig {
	public IncomingAgeBean incoming_age;
	public OutgoingAgeBean outgoing_age_range;
	public int max_distance;
	public String incoming_gender;
	public String outgoing_gender;
	public void setIncoming_age(IncomingAgeBean incoming_age) {
		this.incoming_age = incoming_age;
	}
	public void setOutgoing_age_range(OutgoingAgeBean outgoing_age_range) {
		this.outgoing_age_range = outgoing_age_range;
	}
	public void setMax_distance(int max_distance) {
		this.max_distance = max_distance;
	}
	public void setIncoming_gender(String incoming_gender) {
		this.incoming_gender = incoming_gender;
	}
	public void setOutgoing_gender(String outgoing_gender) {
		this.outgoing_gender = outgoing_gender;
	}

	public static class IncomingAgeBean {
		public int max;
		public int min;
		public void setMax(int max) {
			this.max = max;
		}
		public void setMin(int min) {
			this.min = min;
		}
	}

	public static class OutgoingAgeBean {
		public int max;
		public int min;
		public void setMax(int max) {
			this.max = max;
		}
		public void setMin(int min) {
			this.min = min;
		}
	}
}
