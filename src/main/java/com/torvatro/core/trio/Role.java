// Trio enum Role of the wire protocol; its wire names and numbers are in RoleUtils.
package com.torvatro.core.trio;

public enum Role
{
	ACTOR, ANCHOR, ARTIST, CHOREOGRAPHER, CONTESTANT, CORRESPONDENT, DIRECTOR, EXECUTIVE_PRODUCER, GUEST_ARTIST, GUEST_STAR, HOST, JUDGE, MUSICAL_GUEST, NARRATOR, PRODUCER, VOICE, WRITER
}
