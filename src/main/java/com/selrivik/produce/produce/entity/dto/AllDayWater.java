/*
 * Pairs a room with its water figure, both held as text.
 */
package com.selrivik.produce.produce.entity.dto;

import lombok.Data;

@Data
public class AllDayWater {
        private String room;
        private String water;
}
