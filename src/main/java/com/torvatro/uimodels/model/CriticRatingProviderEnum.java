package com.torvatro.uimodels.model;

/**
 * Where a critic score comes from: the excitement rating of a sports event or a Metacritic score.
 */
public enum CriticRatingProviderEnum
{
	EXCITEMENT, METACRITIC
}
