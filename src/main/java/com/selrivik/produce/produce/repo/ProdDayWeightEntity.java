/*
 * JPA entity for prod_day_weight, which stores per-farm gross, tare and net weights with the time
 * they were added. Its id comes from a database identity column. ProdDayWeightRepo selects these
 * rows by farm and date range, or as the latest N rows. Weights are nullable Floats and are stored
 * exactly as set.
 */
package com.selrivik.produce.produce.repo;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "prod_day_weight")
public class ProdDayWeightEntity implements Serializable {
    /**
     * Keep at 1 unless a field change must break compatibility with older serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert; a new entity should carry a null id so that save inserts
     * rather than updates.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Integer id;
    /**
     * Queries match this by calendar date only, not by time.
     */
    @Column(name = "add_time")
    private Timestamp addTime;
    @Column(name = "farm_id")
    private Integer farmId;
    @Column(name = "gross_weight")
    private Float grossWeight;
    /**
     * Net weight is stored independently; gross and tare are not used to compute it here.
     */
    @Column(name = "net_weight")
    private Float netWeight;
    @Column(name = "tare_weight")
    private Float tareWeight;

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }

    public Timestamp getAddTime() {
        return addTime;
    }

    public void setFarmId(Integer farmId) {
        this.farmId = farmId;
    }

    public Integer getFarmId() {
        return farmId;
    }

    public void setGrossWeight(Float grossWeight) {
        this.grossWeight = grossWeight;
    }

    public Float getGrossWeight() {
        return grossWeight;
    }

    public void setNetWeight(Float netWeight) {
        this.netWeight = netWeight;
    }

    public Float getNetWeight() {
        return netWeight;
    }

    public void setTareWeight(Float tareWeight) {
        this.tareWeight = tareWeight;
    }

    public Float getTareWeight() {
        return tareWeight;
    }

    /**
     * Lists all fields in declaration order for debugging output.
     */
    @Override
    public String toString() {
        return "ProdDayWeightEntity{" +
                "id=" + id + '\'' +
                "addTime=" + addTime + '\'' +
                "farmId=" + farmId + '\'' +
                "grossWeight=" + grossWeight + '\'' +
                "netWeight=" + netWeight + '\'' +
                "tareWeight=" + tareWeight + '\'' +
                '}';
    }
}
