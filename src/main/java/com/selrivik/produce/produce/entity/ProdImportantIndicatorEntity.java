package com.selrivik.produce.produce.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * JPA mapping of prod_important_indicator: one indicator of a farm in a month, its value as text
 * ("12.5" or "85%"), whether it rose (riseFall above 0) and by how much (range1).
 */
@Getter
@Setter
@Entity
@Table(name = "prod_important_indicator")
public class ProdImportantIndicatorEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Integer id;
    @Column(name = "farm_id")
    private Integer farmId;
    @Column(name = "year")
    private Integer year;
    @Column(name = "month")
    private Integer month;
    @Column(name = "stock_type")
    private String stockType;
    @Column(name = "stock_quantity")
    private String stockQuantity;
    @Column(name = "rise_fall")
    private Integer riseFall;
    @Column(name = "range1")
    private String range1;
}
