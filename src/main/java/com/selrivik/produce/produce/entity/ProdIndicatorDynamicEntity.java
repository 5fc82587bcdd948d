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
 * JPA mapping of prod_indicator_dynamic: one count of a farm in a month. Every field is boxed, so
 * a query by example matches only the fields that are set.
 */
@Getter
@Setter
@Entity
@Table(name = "prod_indicator_dynamic")
public class ProdIndicatorDynamicEntity implements Serializable {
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
    @Column(name = "stock_name")
    private String stockName;
    @Column(name = "stock_quantity")
    private Integer stockQuantity;
}
