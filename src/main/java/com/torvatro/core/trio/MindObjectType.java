// Trio enum MindObjectType of the wire protocol; its wire names and numbers are in MindObjectTypeUtils.
package com.torvatro.core.trio;

public enum MindObjectType
{
	COLLECTION, CONTENT, ID_SEQUENCE, ID_SET, OFFER, SEARCH_REQUEST
}
