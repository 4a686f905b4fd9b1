/*
 * Holds a list of CardCell objects and nothing else; the list stays null until setCards runs or
 * deserialization fills it.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import com.example.linli.okhttp3.entity.responseBody.jdScm.card.CardCell;

import java.util.List;

/**
 * 首页卡片列表
 */
public class CardModel {

    private List<CardCell> cards;

    public List<CardCell> getCards() {
        return cards;
    }

    public void setCards(List<CardCell> cards) {
        this.cards = cards;
    }
}
