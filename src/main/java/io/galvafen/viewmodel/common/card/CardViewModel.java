package io.galvafen.viewmodel.common.card;

import androidx.databinding.BaseObservable;

/**
 * Look of a card around a list: border colour, background, padding, corner radius and elevation
 * (px; 0 keeps the card's own value).
 */
public class CardViewModel extends BaseObservable {
    private int borderColor;
    private int cardBackgroundColor;
    private int contentPadding;
    private int radius;
    private int cardElevation;
    private int maxCardElevation;

    public int getBorderColor() {
        return borderColor;
    }

    public int getCardBackgroundColor() {
        return cardBackgroundColor;
    }

    public int getContentPadding() {
        return contentPadding;
    }

    public int getRadius() {
        return radius;
    }

    public int getCardElevation() {
        return cardElevation;
    }

    public int getMaxCardElevation() {
        return maxCardElevation;
    }
}
